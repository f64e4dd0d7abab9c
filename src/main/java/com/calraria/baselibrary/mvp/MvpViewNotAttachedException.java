package com.calraria.baselibrary.mvp;

/**
 * Thrown when the view is used while it is not attached.
 */
public class MvpViewNotAttachedException extends RuntimeException {

    /**
     * This is unchecked, so callers need no throws clause. The message should say which use
     * happened while no view was attached.
     */
    public MvpViewNotAttachedException(String detailMessage) {
        super(detailMessage);
    }
}
