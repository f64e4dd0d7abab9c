/*
 * Renders a doctor's profile page in a RecyclerView from a flat list of DoctorCenterEntity rows,
 * where each row's viewType picks one of five layouts. onCreateViewHolder inflates the layout for
 * a type, forces it to full screen width and wraps it in a matching holder. onBindViewHolder
 * switches on the same type, casts the holder back and fills it from that row's fields. User taps
 * go to the single OnItemClickListener. The service row and the detail row share one code system
 * in selectIndex: 1 means register and 4 means video, and serviceSwitch receives the same codes.
 */
package com.calraria.service_consult.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calraria.baselibrary.entity.DoctorCenterEntity
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.view.ExpandableTextView
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_consult.R
import com.calraria.service_consult.view.DoctorVideoItemDecoration

import unnamed.dp

/**
 * The list and the listener are taken as given and never copied, so any change to dataList must be
 * followed by a notify call on this adapter.
 */
class DoctorCenterAdapter(
    var context: Context,
    var dataList: List<DoctorCenterEntity>,
    var onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The values are not contiguous. Each must equal a viewType that is set on the
     * DoctorCenterEntity rows, or the row falls into the error layout.
     */
    companion object {
        const val VIEW_TYPE_DOCTOR_BASE_INFO = 1
        const val VIEW_TYPE_DOCTOR_SERVICE = 3
        const val VIEW_TYPE_DOCTOR_SERVICE_DETAIL = 5
        const val VIEW_TYPE_DOCTOR_VIDEO = 6
        const val VIEW_TYPE_DOCTOR_ARTICLE = 7
    }

    /**
     * Overwritten with the doctor id each time a base-info row is bound with a non-null
     * doctorDetail.
     */
    private var mDoctorId = ""
    /**
     * The data list alone decides each row's layout, with no position rules, so rows may come in
     * any order.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_DOCTOR_BASE_INFO -> {
                // The layout is inflated with a null parent, so the root's XML layout params are
                // dropped; setFullWidth supplies new ones.
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_center_info_layout,
                    null, false
                )
                setFullWidth(heardView)
                return ViewHolderDoctorBaseInfo(heardView)
            }
            VIEW_TYPE_DOCTOR_SERVICE -> {
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_center_service_layout,
                    null, false
                )
                setFullWidth(heardView)
                val mRootRegister = heardView.findViewById<ConstraintLayout>(R.id.mRootRegister)
                val mRootVideo = heardView.findViewById<ConstraintLayout>(R.id.mRootVideo)
                val rParams = mRootRegister.layoutParams
                val vParams = mRootVideo.layoutParams
                // Two cards side by side, keeping a 160:69 width-to-height ratio
                val screenWidth = context.resources.displayMetrics.widthPixels
                // Integer pixel maths, multiplying before dividing. On a 1080 px wide screen at
                // density 3: (1080 - 96 - 24) / 2 = 480 wide, and 480 * 207 / 480 = 207 high. Both
                // cards get the same size.
                val width = (screenWidth - AppUtils.dp2px(32f) - AppUtils.dp2px(8f)) / 2
                val height = width * AppUtils.dp2px(69f) / AppUtils.dp2px(160f)
                rParams.width = width
                rParams.height = height
                vParams.width = width
                vParams.height = height
                mRootRegister.layoutParams = rParams
                mRootVideo.layoutParams = vParams
                return ViewHolderService(heardView)
            }

            VIEW_TYPE_DOCTOR_SERVICE_DETAIL -> {
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_center_detail_layout,
                    null, false
                )
                setFullWidth(heardView)
                return ViewHolderDetail(heardView)
            }

            VIEW_TYPE_DOCTOR_VIDEO -> {
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_center_video_layout,
                    null, false
                )
                setFullWidth(heardView)
                return ViewHolderVideo(heardView)
            }
            VIEW_TYPE_DOCTOR_ARTICLE -> {
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_center_article_layout,
                    null, false
                )
                setFullWidth(heardView)
                return ViewHolderArticle(heardView)
            }

            else -> {
                // Any unknown type gets the error layout, still held in a ViewHolderArticle.
                // onBindViewHolder has no branch for such a type, so nothing is bound to it.
                val heardView = LayoutInflater.from(context).inflate(
                    R.layout.item_doctor_error_layout, null, false
                )
                setFullWidth(heardView)
                return ViewHolderArticle(heardView)
            }
        }
    }

    /**
     * A view inflated without a parent has no layout params, so fresh ones are set first, giving
     * the next read a non-null object. Then the width is set to the screen width in pixels and the
     * height to wrap content.
     */
    private fun setFullWidth(heardView: View) {
        heardView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = heardView.layoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        heardView.layoutParams = layoutParams
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder made for the same type.
     * Both methods must gain a branch together when a type is added.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DOCTOR_BASE_INFO -> {
                val doctorDetail = dataList[position].doctorDetail
                // When doctorDetail is null, the whole row is left as it was.
                doctorDetail?.let {
                    // A null id throws here, before any view is touched.
                    mDoctorId = it.id!!
                    val viewS = holder as ViewHolderDoctorBaseInfo
                    Glide.with(context)
                        .load(it.avatar)
                        .placeholder(R.drawable.placeholder_error_doctor)
                        .error(R.drawable.placeholder_error_doctor)
                        .transform(CircleCrop())
                        .into(viewS.mImgDoctorHeaderPicture!!)
                    viewS.mTvDoctorName!!.text = it.name
                    viewS.mTvAdmin!!.text = it.called
                    viewS.mTvHospitalName!!.text = it.institution + "  " + it.department
                    var starCount = 0
                    // Old stars are cleared before new ones are added, because the holder may
                    // be recycled.
                    viewS.mLinearStar.removeAllViews()
                    if (it.star != null) {
                        // A star string that is not an integer makes parseInt throw.
                        starCount = Integer.parseInt(it.star)
                    }
                    // Each star is a 9dp square ImageView with 2dp of right padding. For example,
                    // star "3" adds three icons, while "0" or a negative value adds none.
                    if (starCount > 0) {
                        val widthDp: Int = dp(9)
                        val heightDp: Int = dp(9)
                        val paddingDp: Int = dp(2)
                        for (i in 0 until starCount) {
                            val imageView = ImageView(context)
                            imageView.setImageResource(R.drawable.star_icon)
                            imageView.layoutParams =
                                ViewGroup.LayoutParams(widthDp, heightDp)
                            imageView.setPadding(0, 0, paddingDp, 0)
                            viewS.mLinearStar.addView(imageView)
                        }
                    }
                    // The text width is the screen width less 98dp. All ExpandableTextView
                    // settings are applied on every bind, before the text is set at the end of
                    // this block.
                    val textWidth = context.resources.displayMetrics.widthPixels - dp(98)
                    viewS.mExpandableTv.initWidth(textWidth)
                    viewS.mExpandableTv.setMaxLines(3)
                    viewS.mExpandableTv.setHasAnimation(false)
                    viewS.mExpandableTv.setCloseInNewLine(false)
                    viewS.mExpandableTv.setOpenSuffixColor(AppUtils.getColor(R.color.color_2b8beb))
                    viewS.mExpandableTv.setCloseSuffixColor(AppUtils.getColor(R.color.color_2b8beb))
                    // A null or empty text hides the view. The trimmed text, or an empty one, is
                    // still passed in so a recycled holder drops the old text.
                    if (TextUtils.isEmpty(it.killed)) {
                        viewS.mExpandableTv.visibility = View.GONE
                    } else {
                        viewS.mExpandableTv.visibility = View.VISIBLE
                    }
                    viewS.mExpandableTv.setOriginalText(it.killed.orEmpty().trim())
                }

            }

            VIEW_TYPE_DOCTOR_SERVICE -> {
                val viewS = holder as ViewHolderService
                val doctorDetail = dataList[position]
                // Colours are reset to their enabled values on every bind, because a recycled
                // holder may still carry greyed styling. The closed checks below then grey out
                // what is needed.
                viewS.mViewRegisterBg.background =
                    AppUtils.getDrawable(R.drawable.shape_10dp_write_circle)
                viewS.mTvRegisterText.setTextColor(AppUtils.getColor(R.color.color_333333))
                viewS.mViewLineRegister.setBackgroundColor(AppUtils.getColor(R.color.color_94a6dbff))
                viewS.mTvVideoText.setTextColor(AppUtils.getColor(R.color.color_333333))
                viewS.mViewLineVideo.setBackgroundColor(AppUtils.getColor(R.color.color_94a6dbff))

                if (!doctorDetail.isRegisterOpen) {
                    viewS.mTvRegisterText.setTextColor(AppUtils.getColor(R.color.color_not_click))
                    viewS.mViewLineRegister.setBackgroundColor(AppUtils.getColor(R.color.color_94a6dbff_))
                }
                if (!doctorDetail.isVideoOpen) {
                    viewS.mTvVideoText.setTextColor(AppUtils.getColor(R.color.color_not_click))
                    viewS.mViewLineVideo.setBackgroundColor(AppUtils.getColor(R.color.color_94a6dbff_))
                }

                // Both cards go back to the plain background first, so only the selected one is
                // highlighted. selectIndex 1 marks register, 4 marks video, and any other value
                // marks neither.
                viewS.mViewRegisterBg.background =
                    AppUtils.getDrawable(R.drawable.shape_10dp_write_circle)
                viewS.mViewVideoBg.background =
                    AppUtils.getDrawable(R.drawable.shape_10dp_write_circle)
                when (doctorDetail.selectIndex) {
                    1 -> viewS.mViewRegisterBg.background =
                        AppUtils.getDrawable(R.drawable.shape_10dp_write_circle_doctor_service_select)
                    4 -> viewS.mViewVideoBg.background =
                        AppUtils.getDrawable(R.drawable.shape_10dp_write_circle_doctor_service_select)
                }
                // The listeners capture this bind's row. Taps on a closed service are ignored, and
                // an open one reports the same code (1 or 4) that selectIndex uses.
                viewS.mViewRegisterBg.setOnClickListener {
                    if (!doctorDetail.isRegisterOpen) {
                        return@setOnClickListener
                    }
                    onItemClickListener!!.serviceSwitch(1)
                }
                viewS.mViewVideoBg.setOnClickListener {
                    if (!doctorDetail.isVideoOpen) {
                        return@setOnClickListener
                    }
                    onItemClickListener!!.serviceSwitch(4)
                }
            }

            VIEW_TYPE_DOCTOR_SERVICE_DETAIL -> {
                val data = dataList[position]
                val viewS = holder as ViewHolderDetail
                var serviceText = ""
                // For example, selectIndex -1 shows the register text just as 1 does, and 2 shows
                // diagText. A value outside -1, 0, 1, 2 and 4 leaves serviceText empty, which
                // clears the content.
                when (data.selectIndex) {
                    -1, 1 -> serviceText = data.registerText
                    0 -> serviceText = data.consultText
                    2 -> serviceText = data.diagText
                    4 -> serviceText = data.videoText
                }
                viewS.mTvContent!!.text = serviceText
            }
            VIEW_TYPE_DOCTOR_VIDEO -> {
                val data = dataList[position]
                // Only a non-empty video list binds the row. Otherwise the holder keeps whatever
                // it showed before.
                if (data.videoList != null && data.videoList.size > 0) {
                    val viewS = holder as ViewHolderVideo
                    // Zeroing every animator duration and turning off change animations makes the
                    // nested list update at once, without fades or moves.
                    val animator: RecyclerView.ItemAnimator? = viewS!!.mRvVideo!!.itemAnimator
                    if (animator != null) {
                        animator.addDuration = 0
                    }
                    if (animator != null) {
                        animator.changeDuration = 0
                    }
                    if (animator != null) {
                        animator.moveDuration = 0
                    }
                    if (animator != null) {
                        animator.removeDuration = 0
                    }
                    (viewS.mRvVideo!!.itemAnimator as SimpleItemAnimator)!!.supportsChangeAnimations =
                        false
                    // A single-span horizontal grid lays the videos out as one scrolling row.
                    viewS!!.mRvVideo!!.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                    // Recycled holders keep their decorations, and addItemDecoration stacks them,
                    // so the decoration is added only on the first bind.
                    if (viewS!!.mRvVideo!!.itemDecorationCount == 0) {
                        viewS!!.mRvVideo!!.addItemDecoration(DoctorVideoItemDecoration())
                    }
                    // A new DoctorVideoAdapter is built on each bind from this row's list. Its
                    // item taps are forwarded to singleVideoClick.
                    viewS.mRvVideo!!.adapter = DoctorVideoAdapter(
                        context,
                        data.videoList,
                        object : DoctorVideoAdapter.OnVideoItemClick {
                            override fun onDoctorClick(videoData: RespVideoEntity.Video) {
                                onItemClickListener!!.singleVideoClick(videoData)
                            }
                        })
                    viewS.mTvMoreVideo.setOnClickListener {
                        onItemClickListener!!.onClickVideoMore()
                    }
                }
            }
            VIEW_TYPE_DOCTOR_ARTICLE -> {
                val viewS = holder as ViewHolderArticle
                val data = dataList[position]
                val article = data.article
                // When article is null, no views are filled, but the click listeners below are
                // still set.
                article?.let {
                    // The title header shows only for articles with isHaveTitle, which lets one
                    // article row act as the section heading.
                    val isHaveTitle = it.isHaveTitle
                    viewS.mTitleConstraint.visibility =
                        if (isHaveTitle) View.VISIBLE else View.GONE
                    // CenterCrop runs before the 10-unit rounded corners, so the corners are cut
                    // from the already cropped image.
                    Glide.with(context)
                        .load(it.cover)
                        .transform(CenterCrop(), GlideRoundedCorners(10f))
                        .placeholder(R.drawable.placeholder_drawable)
                        .error(R.drawable.placeholder_drawable)
                        .into(viewS.mImgPicture)
                    viewS.mTvTitle.text = it.title
                    // Prefixed with the label "Description:". The patient line reads "Patient:",
                    // then the name, a tab, and the age followed by the years suffix.
                    viewS.mTvDescribe.text = "描述：" + it.diagnosis
                    viewS.mTvPatientName.text = "患者：" + it.patient_name + "\t" + it.patient_age + "岁"
                }
                // The article is read when the tap happens, so a null article makes the tap do
                // nothing.
                viewS.itemView.setOnClickListener {
                    article?.let { a -> onItemClickListener.singleArticleClick(a) }
                }
                // A tap on the header opens the article list; a tap on the rest of the item opens
                // this single article.
                viewS.mTitleConstraint.setOnClickListener {
                    onItemClickListener!!.onClickArticleMore()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each holder looks up its views once, at construction, so binding does no view searches.
     */
    internal class ViewHolderDoctorBaseInfo(view: View) :
        RecyclerView.ViewHolder(view) {
        var mImgDoctorHeaderPicture: ImageView
        var mTvDoctorName: TextView
        var mTvAdmin: TextView
        var mLinearStar: LinearLayout
        var mTvHospitalName: TextView
        var mExpandableTv: ExpandableTextView

        init {
            mImgDoctorHeaderPicture = view.findViewById(R.id.mImgDoctorHeaderPicture)
            mTvDoctorName = view.findViewById(R.id.mTvDoctorName)
            mTvAdmin = view.findViewById(R.id.mTvAdmin)
            mLinearStar = view.findViewById(R.id.mLinearStar)
            mTvHospitalName = view.findViewById(R.id.mTvHospitalName)
            mExpandableTv = view.findViewById(R.id.mExpandableTv)
        }

    }

    /**
     * Holds both service cards: their backgrounds take the selection highlight, and their texts
     * and lines take the enabled or closed colours.
     */
    internal class ViewHolderService(var view: View) :
        RecyclerView.ViewHolder(view) {
        val mRootRegister: ConstraintLayout
        val mViewRegisterBg: View
        val mViewVideoBg: View
        val mTvRegisterText: TextView
        val mTvVideoText: TextView
        val mViewLineVideo: View
        val mViewLineRegister: View

        init {
            mRootRegister = view.findViewById(R.id.mRootRegister)
            mViewRegisterBg = view.findViewById(R.id.mViewRegisterBg)
            mViewVideoBg = view.findViewById(R.id.mViewVideoBg)
            mTvRegisterText = view.findViewById(R.id.mTvRegisterText)
            mTvVideoText = view.findViewById(R.id.mTvVideoText)
            mViewLineVideo = view.findViewById(R.id.mViewLineVideo)
            mViewLineRegister = view.findViewById(R.id.mViewLineRegister)
        }
    }

    /**
     * Holds the single text view that shows the description of the selected service.
     */
    internal class ViewHolderDetail(var view: View) :
        RecyclerView.ViewHolder(view) {
        val mTvContent: TextView

        init {
            mTvContent = view.findViewById(R.id.mTvContent)
        }
    }

    /**
     * Holds the nested horizontal video list and the "more" link that opens the full list.
     */
    internal class ViewHolderVideo(var view: View) :
        RecyclerView.ViewHolder(view) {
        val mRvVideo: RecyclerView
        val mTvMoreVideo: TextView

        init {
            mRvVideo = view.findViewById(R.id.mRvVideo)
            mTvMoreVideo = view.findViewById(R.id.mTvMoreVideo)
        }
    }

    /**
     * Also used as the holder for the error layout of unknown view types.
     */
    internal class ViewHolderArticle(var view: View) :
        RecyclerView.ViewHolder(view) {
        var mTitleConstraint: ConstraintLayout
        var mImgPicture: ImageView
        var mTvTitle: TextView
        var mTvPatientName: TextView
        var mTvDescribe: TextView

        init {
            mTitleConstraint = view.findViewById(R.id.mTitleConstraint)
            mImgPicture = view.findViewById(R.id.mImgPicture)
            mTvTitle = view.findViewById(R.id.mTvTitle)
            mTvPatientName = view.findViewById(R.id.mTvPatientName)
            mTvDescribe = view.findViewById(R.id.mTvDescribe)
        }
    }

    /**
     * The host screen implements these callbacks. serviceSwitch receives 1 for register or 4 for
     * video, and is called only when that service is open.
     */
    interface OnItemClickListener {
        fun serviceSwitch(serviceIndex: Int)
        fun singleVideoClick(videoData: RespVideoEntity.Video)
        fun singleArticleClick(article: RespArticleEntity.Article)
        fun onClickVideoMore()
        fun onClickArticleMore()
    }
}
