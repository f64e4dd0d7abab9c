/*
 * Passes interaction events on to the manager's OnRtcInteractionTypeListener and picks the method
 * by type code: "1" calls onTurnTable, "2" calls onTimer, and "3" calls onResponder, which is the
 * only one that also gets the time.
 */
package com.zalrerex.cloudlivepublish.rtc;

final class InteractionBridge implements RtcEventHandler.InteractionListener {

    private RtcManager manager;

    InteractionBridge(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInteraction(String type, String result, String time) {
        // The listener is read on every call, so one set later through
        // RtcManager.setInteractionListener applies at once. Unknown types are dropped.
        if (manager.interactionListener == null) return;
        switch (type) {
            case "1":
                manager.interactionListener.onTurnTable(result);
                break;
            case "2":
                manager.interactionListener.onTimer(result);
                break;
            case "3":
                manager.interactionListener.onResponder(result, time);
                break;
            default:
                break;
        }
    }
}
