/*
 * Marker class with no fields or methods, so only its type carries meaning.
 */
package com.calraria.baselibrary.entity.eventbus;

public class EbCancelVideoDiagnose {
}
