package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the bank card list: the code and one page of the member's cards.
 */
public class BankCardResult {
    public int code;
    public String message;
    public Result result = new Result();

    public static class Result {
        public List<BankCardItem> data = new ArrayList<>();
    }
}
