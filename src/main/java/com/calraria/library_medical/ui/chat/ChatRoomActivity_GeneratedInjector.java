/*
 * Declares one void method that takes a ChatRoomActivity, for an implementing class to supply.
 */
package com.calraria.library_medical.ui.chat;

public interface ChatRoomActivity_GeneratedInjector {
  void injectChatRoomActivity(ChatRoomActivity chatRoomActivity);
}
