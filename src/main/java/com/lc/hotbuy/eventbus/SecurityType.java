package com.lc.hotbuy.eventbus;

/**
 * Posted when a login or pay password has been set, so the security screen reloads its states and
 * the first step of the pay password closes.
 */
public class SecurityType {
}
