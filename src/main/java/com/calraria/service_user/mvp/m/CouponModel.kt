/*
 * Builds three coupon tabs as CouponFragment instances with integer types 1 to 3, each with a
 * title, and returns them to the listener synchronously. It is a BaseLifecycleObserver rather than
 * a BaseModel, so it keeps its own Disposable list and passes that list to destroyDisposed when
 * the observed lifecycle reaches ON_DESTROY. loadCouponData makes no request and calls
 * onCouponDataSuccess at once.
 */
package com.calraria.service_user.mvp.m

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.service_user.ui.coupon.CouponFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CouponModel @Inject constructor() :BaseLifecycleObserver{
    var mDisposableDataList: MutableList<Disposable> =ArrayList<Disposable>()

    fun loadCouponData(onCouponListener: OnCouponListener){
        onCouponListener.onCouponDataSuccess()
    }

    fun initCouponFragmentList(onCouponFragmentListener: OnCouponFragmentListener){
       val fragmentList=ArrayList<BaseFragment>()
       val couponFragmentOne=CouponFragment().apply {
           arguments=Bundle().apply {
               // The key is "Type" with a capital T and its value is an Int, unlike the String
               // "type" used by the order tabs.
               putInt("Type",1)
           }
       }
       fragmentList.add(couponFragmentOne)
        val couponFragmentTwo=CouponFragment().apply {
            arguments=Bundle().apply {
                putInt("Type",2)
            }
        }
        fragmentList.add(couponFragmentTwo)
        val couponFragmentThree=CouponFragment().apply {
            arguments=Bundle().apply {
                putInt("Type",3)
            }
        }
        fragmentList.add(couponFragmentThree)
        val couponTitleList=ArrayList<String>()
        // Titles are added in the same order as the fragments, so index 0 pairs with Type 1, index
        // 1 with Type 2 and index 2 with Type 3.
        couponTitleList.add("\u672a\u4f7f\u7528")
        couponTitleList.add("\u5df2\u4f7f\u7528")
        couponTitleList.add("\u5df2\u8fc7\u671f")
        onCouponFragmentListener.onCouponFragmentList(couponTitleList,fragmentList)
    }

    /**
     * This runs only once the object is registered as an observer of a Lifecycle, and the
     * annotation alone does not register it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        destroyDisposed(mDisposableDataList)
    }

    interface OnCouponListener{
        fun onCouponDataSuccess()
    }
    interface OnCouponFragmentListener{
        fun onCouponFragmentList(titleList:MutableList<String>,listFragment:MutableList<BaseFragment>)
    }
}
