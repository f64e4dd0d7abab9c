package com.calraria.baselibrary.entity.respond;

/**
 * Carries no data beyond the error.
 */
public class RespSmsCode extends BaseError {
}
