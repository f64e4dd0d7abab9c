/*
 * Declares one method that receives a WeChatBindActivity for member injection.
 */
package com.calraria.client.ui.mine;

public interface WeChatBindActivity_GeneratedInjector {
  void injectWeChatBindActivity(WeChatBindActivity weChatBindActivity);
}
