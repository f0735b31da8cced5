package com.lc.hotbuy.entity;

/**
 * A bank card of the member: its id, its bank and the last digits of its number.
 */
public class BankCardItem {
    public String card_id;
    public String card_bank_name;
    public String card_number_enc;
}
