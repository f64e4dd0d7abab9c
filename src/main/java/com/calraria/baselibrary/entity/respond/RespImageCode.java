/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.calraria.baselibrary.entity.respond;

public class RespImageCode {
}
