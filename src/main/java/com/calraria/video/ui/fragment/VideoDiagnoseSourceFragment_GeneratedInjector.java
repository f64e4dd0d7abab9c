package com.calraria.video.ui.fragment;

/**
 * FragmentC implements this, so a VideoDiagnoseSourceFragment is injected from the fragment
 * component.
 */
public interface VideoDiagnoseSourceFragment_GeneratedInjector {
  void injectVideoDiagnoseSourceFragment(VideoDiagnoseSourceFragment videoDiagnoseSourceFragment);
}
