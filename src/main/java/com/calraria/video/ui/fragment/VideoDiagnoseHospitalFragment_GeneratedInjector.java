package com.calraria.video.ui.fragment;

/**
 * FragmentC implements this, so a VideoDiagnoseHospitalFragment is injected from the fragment
 * component.
 */
public interface VideoDiagnoseHospitalFragment_GeneratedInjector {
  void injectVideoDiagnoseHospitalFragment(VideoDiagnoseHospitalFragment videoDiagnoseHospitalFragment);
}
