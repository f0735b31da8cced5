package com.lc.hotbuy.entity;

/**
 * The state of the member's shop application: in_state -1 none yet, 0 under review, 1 admitted,
 * 2 refused (may apply again), 3 to 5 closed or frozen; state_msg says it in words.
 */
public class MyStateModel {
    private int code;
    private Result result;

    public int getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String in_state;
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
