/*
 * Keeps the app's settings and session in one private SharedPreferences file named "hotbuy", each
 * value under its own key with its own save and read method. Strings go through put, which stores
 * null as an empty string, and are read back with a default of "" (or "0" for the distribution
 * id), so callers test for emptiness rather than null. Writes use apply, so a read right after a
 * save sees the new value. readUUID makes the device id the first time it is read and stores it.
 */
package com.lc.hotbuy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's stored settings and session: agreement and guide flags, colours from the server,
 * login session, distribution binding and location.
 */
public class BasePreferences {

    /**
     * The one store behind every method; each save opens and applies its own editor.
     */
    private final SharedPreferences preferences;

    public BasePreferences(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        preferences = context.getSharedPreferences("hotbuy", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // Null is stored as "", so a key that has been saved never reads back as null.
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    private String get(String key, String defaultValue) {
        // The default is returned only while the key has never been saved. For example, after
        // saveDistributionId(null), getDistributionId returns "" and not its default "0".
        return preferences.getString(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void saveIsAgreement(boolean agreed) {
        putBoolean("is_agreement", agreed);
    }

    public boolean readIsAgreement() {
        // False until saveIsAgreement(true) has run; the guide and bind-distribution flags work
        // the same way.
        return preferences.getBoolean("is_agreement", false);
    }

    public void saveIsGuide(boolean guided) {
        putBoolean("is_guide", guided);
    }

    public boolean readIsGuide() {
        return preferences.getBoolean("is_guide", false);
    }

    public void saveContact(String contact) {
        put("contact", contact);
    }

    public String readContact() {
        return get("contact", "");
    }

    public void saveMainTextColor(String color) {
        put("main_text_color", color);
    }

    public String getMainTextColorString() {
        return get("main_text_color", "");
    }

    public void saveImageColor(String color) {
        put("image_color", color);
    }

    public String getImageColor() {
        return get("image_color", "");
    }

    public void saveSecondColor(String color) {
        put("second_color", color);
    }

    public void saveJianbianColor(String color) {
        put("jianbian_color", color);
    }

    public String getJianbianColorString() {
        return get("jianbian_color", "");
    }

    public void saveToken(String token) {
        put("token", token);
    }

    /**
     * "" both before any login and after saveToken(null); BaseActivity treats an empty token as
     * not logged in when it asks for the cart count.
     */
    public String getToken() {
        return get("token", "");
    }

    public void saveUid(String uid) {
        put("uid", uid);
    }

    public void saveMemberId(String memberId) {
        put("member_id", memberId);
    }

    public void savePhone(String phone) {
        put("phone", phone);
    }

    public String getPhone() {
        return get("phone", "");
    }

    public void saveNickname(String nickname) {
        put("nickname", nickname);
    }

    public void saveAvatar(String avatar) {
        put("avatar", avatar);
    }

    public void saveParamter(String parameter) {
        put("parameter", parameter);
    }

    public String getParamter() {
        return get("parameter", "");
    }

    public void saveDistributionId(String distributionId) {
        put("distribution_id", distributionId);
    }

    public String getDistributionId() {
        // The only read whose default is "0" rather than "".
        return get("distribution_id", "0");
    }

    public void saveSuperiorId(String superiorId) {
        put("superior_id", superiorId);
    }

    public String getSuperiorId() {
        return get("superior_id", "");
    }

    public void saveGroup(String group) {
        put("group", group);
    }

    public String getGroup() {
        return get("group", "");
    }

    public void saveIsDistribution(boolean isDistribution) {
        putBoolean("is_distribution", isDistribution);
    }

    public void saveIsBindDistribution(boolean isBind) {
        putBoolean("is_bind_distribution", isBind);
    }

    public boolean readIsBindDistribution() {
        return preferences.getBoolean("is_bind_distribution", false);
    }

    public void saveLat(String lat) {
        put("lat", lat);
    }

    public void saveLng(String lng) {
        put("lng", lng);
    }

    public void saveCountry(String country) {
        put("country", country);
    }

    public void saveProvince(String province) {
        put("province", province);
    }

    public void saveCity(String city) {
        put("city", city);
    }

    public String readCity() {
        return get("city", "");
    }

    public void saveDistrict(String district) {
        put("district", district);
    }

    public void saveAddress(String address) {
        put("address", address);
    }

    public void saveNearCity(String city) {
        put("near_city", city);
    }

    public String getNearCity() {
        return get("near_city", "");
    }

    /**
     * A device id made once and kept, sent with requests that identify the installation.
     */
    public String readUUID() {
        // A stored "" counts as no id, so a new one is made then too.
        String uuid = get("uuid", "");
        if (uuid.isEmpty()) {
            // The assignment inside the call sets the local and the stored value to the same
            // random UUID. Later calls find it non-empty and return it unchanged, until the
            // preferences are cleared.
            put("uuid", uuid = UUID.randomUUID().toString());
        }
        return uuid;
    }
}
