package com.calraria.video.ui.fragment;

/**
 * FragmentC implements this, so a VideoDiagnoseOrderFragment is injected from the fragment
 * component.
 */
public interface VideoDiagnoseOrderFragment_GeneratedInjector {
  void injectVideoDiagnoseOrderFragment(VideoDiagnoseOrderFragment videoDiagnoseOrderFragment);
}
