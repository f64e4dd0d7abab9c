/*
 * Shows a vertical list of coupons in a RecyclerView whose adapter is built from an Int type read
 * from the fragment arguments, and answers the adapter's item clicks with a toast. The view is
 * inflated in onCreateView and wired up in onViewCreated, so the list is only set up once the view
 * exists.
 */
package com.calraria.service_user.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.CouponItemDecoration
import com.calraria.service_user.R
import com.calraria.service_user.adapter.CouponAdapter

class CouponFragment : BaseFragment(), CouponAdapter.OnCouponItemListener {


    companion object {
        /**
         * Argument key read in onViewCreated; the three constants below are the values defined for
         * it.
         */
        const val TYPE = "Type"
        const val TYPE_UN_USE = 1
        const val TYPE_USE = 2
        const val TYPE_OUT_TIME = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_coupon_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mRvCoupon = view.findViewById<RecyclerView>(R.id.mRvCoupon)
        mRvCoupon.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Throws if the fragment has no arguments bundle, while a bundle without the TYPE key
        // gives 0 from getInt rather than null.
        val adapter = CouponAdapter(requireContext(), arguments?.getInt(TYPE)!!, this)
        val recyclerItemDecoration = CouponItemDecoration()
        mRvCoupon.addItemDecoration(recyclerItemDecoration)
        mRvCoupon.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onCouponItemClick(type: Int) {
        ToastUtil.show("$type")
    }
}
