/*
 * Request body subclass with one string field; it inherits the JSON content type and the empty
 * writeTo.
 */
package com.calraria.baselibrary.entity.request

class RequestAppUpdate(var test: String) : BaseRequest() {
}
