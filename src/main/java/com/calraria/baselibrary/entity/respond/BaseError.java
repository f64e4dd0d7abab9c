package com.calraria.baselibrary.entity.respond;

/**
 * Base of every response entity. The server reports a failure inside a normal response by
 * filling error; callers treat a null error as success.
 */
public class BaseError {

    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * msg is shown to the user as is. ServiceExceptionUtil also compares it with the fixed
     * "login expired" text to log the user out.
     */
    public static class Error {

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
