/*
 * Shows a shipment's tracking history in a vertical list and lets the user copy text to the
 * clipboard. onCreate inflates the layout, injects route arguments, sets an immersive status bar
 * and the title, then calls initView and initEvent. initView fills traceList with fixed Trace
 * entries and hands it to TraceListAdapter, and initEvent wires the copy view. The activity is its
 * own listener for both the title bar's back action and the copy click, so titleBack and onClick
 * are entered from those views.
 */
package com.calraria.medical.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseContract
import com.calraria.baselibrary.base.BaseMVPActivity
import com.calraria.baselibrary.base.BaseModel
import com.calraria.baselibrary.base.BasePresenter
import com.calraria.baselibrary.entity.Trace
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical.R
import com.calraria.medical.adapter.TraceListAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogisticsInfoActivity : Hilt_LogisticsInfoActivity(),TitleView.OnTitleListener,View.OnClickListener{
    /**
     * Backing list for the adapter; a capacity of 10 holds the nine entries initView adds without
     * growing.
     */
    private val traceList:MutableList<Trace> = ArrayList(10)

    /**
     * setContentView must run before the findViewById calls here and in initView and initEvent, or
     * the lookups return null and assigning them to non-null types throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics_info_layout)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        val titleView:TitleView = findViewById(R.id.mTitleView)

        // The title reads "View logistics", and registering this activity as the listener routes
        // the back action to titleBack.
        titleView.setTitle("查看物流").setTitleListener(this)

        initView()
        initEvent()
    }

    private fun initEvent(){
        findViewById<TextView>(R.id.mTvCopy).setOnClickListener(this)
    }

    /**
     * Entries are added newest first, and LinearLayoutManager lays them out top to bottom in list
     * order, so the latest event is the first row.
     */
    private fun initView() {
        traceList.add(
            Trace(
                "2016-05-25 17:48:00",
                "[沈阳市] [沈阳和平五部]的派件已签收 感谢使用中通快递,期待再次为您服务!"
            )
        )
        traceList.add(
            Trace(
                "2016-05-25 14:13:00",
                "[沈阳市] [沈阳和平五部]的东北大学代理点正在派件 电话:18040xxxxxx 请保持电话畅通、耐心等待"
            )
        )
        traceList.add(Trace("2016-05-25 13:01:04", "[沈阳市] 快件到达 [沈阳和平五部]"))
        traceList.add(
            Trace(
                "2016-05-25 12:19:47",
                "[沈阳市] 快件离开 [沈阳中转]已发往[沈阳和平五部]"
            )
        )
        traceList.add(
            Trace(
                "2016-05-25 11:12:44",
                "[沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转][沈阳市] 快件到达 [沈阳中转]"
            )
        )
        traceList.add(
            Trace(
                "2016-05-24 03:12:12",
                "[嘉兴市] 快件离开 [杭州中转部]已发往[沈阳中转]"
            )
        )
        traceList.add(Trace("2016-05-23 21:06:46", "[杭州市] 快件到达 [杭州汽运部]"))
        traceList.add(
            Trace(
                "2016-05-23 18:59:41",
                "[杭州市] 快件离开 [杭州乔司区]已发往[沈阳]"
            )
        )
        traceList.add(
            Trace(
                "2016-05-23 18:35:32",
                "[杭州市] [杭州乔司区]的市场部已收件 电话:18358xxxxxx"
            )
        )
        val traceListAdapter = TraceListAdapter(this,traceList)
        findViewById<RecyclerView>(R.id.mRvLogisticsPath).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvLogisticsPath).adapter = traceListAdapter
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun titleBack() {
        finish()
    }

    /**
     * v is nullable; a null view or any id other than mTvCopy matches no branch, so nothing
     * happens.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mTvCopy -> run {
                // Only on API 23 and above is anything copied or toasted; on older devices the
                // click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val cmb:ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    ToastUtil.show("复制成功")
                    // The clip holds a fixed text with a null label, not any of the trace entries.
                    cmb.setPrimaryClip(ClipData.newPlainText(null, "王小明"))
                }
            }
        }
    }
}
