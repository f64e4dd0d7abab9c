/*
 * Turns a list of consultation chat records into RecyclerView rows, one of eight kinds: text,
 * image, patient-info card or conclusion card, each on the left or the right. getItemViewType maps
 * each record's string type code to an int view type, onCreateViewHolder inflates the matching
 * layout into a holder, and onBindViewHolder fills it with a formatted timestamp, a circle-cropped
 * avatar and the type-specific content. Taps on chat images and on patient-card pictures are
 * passed to OnImagePreviewListener as a start index and a list of image URLs. listData is read on
 * every call, so a replaced list shows only after the RecyclerView rebinds.
 */
package com.calraria.library_medical.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calraria.baselibrary.base.BaseAdapter
import com.calraria.baselibrary.base.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import com.calraria.library_medical.R
import com.calraria.library_medical.view.PictureItemDecoration

import java.text.SimpleDateFormat

import me.codeboy.android.aligntextview.AlignTextView

/**
 * listData supplies both the row count and each row's content, and listener receives every
 * image-preview tap made in any row.
 */
class ChatMessageAdapter(context: Context, var listData:List<RespImRecordsEntity.Record>,var listener: OnImagePreviewListener) : BaseAdapter(context) {
    /**
     * The string codes below are matched against Record.type; the int VIEW_TYPE codes are what
     * RecyclerView uses to pick and reuse holders.
     */
    companion object{
        /**
         * 聊天左侧文字
         */
        const val  LEFT_TEXT = "2"
        /**
         * 聊天右侧文字
         */
        const val  RIGHT_TEXT = "1"
        /**
         * 聊天右侧图片
         */
        const val  RIGHT_IMAGE = "3"
        /**
         * Unlike the codes above, these carry no comments; their roles follow only from the view
         * types and layouts they select below.
         */
        const val  LEFT_IMAGE = "4"
        const val RIGHT_PATIENT = "5"
        const val LEFT_PATIENT = "6"
        const val RIGHT_CONCLUSION = "7"
        const val LEFT_CONCLUSION = "8"


        /**
         * Int view types are not equal to the string codes of the same side: LEFT_TEXT "2" maps to
         * 1 and RIGHT_TEXT "1" maps to 2, while codes "3" to "8" map to the same number.
         */
        const val VIEW_TYPE_CHAT_LEFT_TEXT = 1
        const val VIEW_TYPE_CHAT_RIGHT_TEXT = 2
        const val VIEW_TYPE_CHAT_RIGHT_IMAGE = 3
        const val VIEW_TYPE_CHAT_LEFT_IMAGE = 4
        const val VIEW_TYPE_RIGHT_PATIENT_CAR = 5
        const val VIEW_TYPE_LEFT_PATIENT_CAR = 6
        const val VIEW_TYPE_RIGHT_CONCLUSION_CAR = 7
        const val VIEW_TYPE_LEFT_CONCLUSION_CAR = 8
    }

    /**
     * Picks the layout kind for a row from the record's type string, so rows with different codes
     * can reuse only holders of their own kind.
     */
    override fun getItemViewType(position: Int): Int {
        when(listData[position].type){
            LEFT_TEXT->{
               return VIEW_TYPE_CHAT_LEFT_TEXT
            }
            RIGHT_TEXT ->{
               return VIEW_TYPE_CHAT_RIGHT_TEXT
            }
            RIGHT_IMAGE ->{
               return VIEW_TYPE_CHAT_RIGHT_IMAGE
            }
            LEFT_IMAGE ->{
               return VIEW_TYPE_CHAT_LEFT_IMAGE
            }
            RIGHT_PATIENT->{
               return VIEW_TYPE_RIGHT_PATIENT_CAR
            }
            LEFT_PATIENT->{
               return VIEW_TYPE_LEFT_PATIENT_CAR
            }
            RIGHT_CONCLUSION->{
               return VIEW_TYPE_RIGHT_CONCLUSION_CAR
            }
            LEFT_CONCLUSION->{
              return VIEW_TYPE_LEFT_CONCLUSION_CAR
            }
            else ->{
                // Any unrecognized code, for example "9", is shown as right-side text, so it binds
                // through RightTextViewHolder and displays its content as text.
                return VIEW_TYPE_CHAT_RIGHT_TEXT
            }
        }
    }
    /**
     * Every chat holder is given a full-width row before it is wrapped. The date branch is reached
     * only for a view type outside 1 to 8, and that row keeps the layout params it was inflated
     * with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType){
            VIEW_TYPE_CHAT_LEFT_TEXT->LeftTextViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_left_text_layout)))
            VIEW_TYPE_CHAT_RIGHT_TEXT -> RightTextViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_right_text_layout)))
            VIEW_TYPE_CHAT_RIGHT_IMAGE -> RightImageViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_right_image_layout)))
            VIEW_TYPE_CHAT_LEFT_IMAGE -> LeftImageViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_left_image_layout)))
            VIEW_TYPE_RIGHT_PATIENT_CAR-> PatientInfoRightViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_right_patient_layout)))
            VIEW_TYPE_LEFT_PATIENT_CAR->PatientInfoLeftViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_left_patient_layout)))
            VIEW_TYPE_RIGHT_CONCLUSION_CAR->ConclusionRightViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_right_conclusion_car_layout)))
            VIEW_TYPE_LEFT_CONCLUSION_CAR->ConclusionLeftViewHolder(setFullWidthPadding(getViewByLayoutId(R.layout.item_chat_left_conclusion_car_layout)))
            else -> DateViewHolder(getViewByLayoutId(R.layout.item_chat_date_text_layout))
        }
    }

    /**
     * 设置Item全屏填充
     * @param leftChat View
     * @return View
     */
    private fun setFullWidthPadding(leftChat: View): View {
        // Fresh LayoutParams are assigned first so that layoutParams is non-null when it is read
        // back on the next line. The row then matches the parent's width and wraps its own height.
        leftChat.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams: ViewGroup.LayoutParams = leftChat.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        leftChat.layoutParams = layoutParams
        return leftChat
    }

    /**
     * Each branch is selected by holder class, so the holder created in onCreateViewHolder decides
     * which fields of the record are read. A text row reads content, an image row loads content as
     * a URL, and the card rows read patientInfo or summaryInfo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listData[position]
        if(holder is LeftTextViewHolder){
                    // create_time is parsed as a whole number of seconds and multiplied by 1000 to
                    // give milliseconds, so "90" becomes 90000 ms. It is shown as month-day
                    // hour:minute in the device's default time zone, and a non-numeric value makes
                    // toLong throw NumberFormatException.
                    holder.mTvDateTimeLeft.text= SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong()*1000)
                    Glide.with(context)
                        .load(item.from_avatar)
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .transform(CircleCrop())
                        .into(holder.mImgLeftHeaderPicture)

                    // content is turned into text with toString, so the row shows whatever string
                    // form the field holds.
                    holder.mTvLeftContent.text=item.content.toString()
        }
        if(holder is RightTextViewHolder){
                    holder.mTvDateTimeRight.text=SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong()*1000)
                    Glide.with(context)
                        .load(item.from_avatar)
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .transform(CircleCrop())
                        .into(holder.mImgRightHeaderPicture)
                    holder.mTvRightContent.text=item.content.toString()
        }
        if(holder is RightImageViewHolder){
                   holder.mTvDateTimeRight.text=SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong()*1000)
                    Glide.with(context)
                        .load(item.from_avatar)
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .transform(CircleCrop())
                        .into(holder.mImgRightHeaderPicture)
                    // For image messages, content holds the picture's location, which Glide loads
                    // and center-crops. The same error drawable is used while loading and on
                    // failure.
                    Glide.with(context)
                        .load(item.content)
                        .transform(CenterCrop())
                        .error(R.drawable.picture_icon_data_error)
                        .placeholder(R.drawable.picture_icon_data_error)
                        .into(holder.mImgRightPicture)
                    // A single image is previewed as a one-element list starting at index 0.
                    holder.mImgRightPicture.setOnClickListener {
                        listener.onPreview(0, arrayListOf(item.content))
                    }
        }
        if(holder is LeftImageViewHolder){

                    holder.mTvDateTimeLeft.text=SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong()*1000)
                    Glide.with(context)
                        .load(item.from_avatar)
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .transform(CircleCrop())
                        .into(holder.mImgLeftHeaderPicture)
                    // This load sets no placeholder or error drawable.
                    Glide.with(context)
                        .load(item.content)
                        .transform(CenterCrop())
                        .into(holder.mImgLeftPicture)
                    holder.mImgLeftPicture.setOnClickListener {
                        listener.onPreview(0, arrayListOf(item.content))
                    }
        }
        if(holder is PatientInfoRightViewHolder){
            holder.mTvDateTimeRight.text = SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong() * 1000)
            // The card reads patientInfo directly, so a record of this type is expected to carry
            // it.
            val patientInfo = item.patientInfo
            Glide.with(context).load(item.from_avatar).transform(CircleCrop())
                .into(holder.mImgRightHeaderPicture)
            holder.mTvPatientName.text = "就诊人：${patientInfo.name}"
            // Only sex == 1 selects the first label; any other value, 0 included, shows the
            // second.
            holder.mTvGender.text = "性别：${if (patientInfo.sex == 1) "男" else "女"}"
            holder.mTvAge.text = "年龄：${patientInfo.age}"
            holder.mTvDescribe.text = "病情描述：${patientInfo.detail}"
            // The adapter is cleared first so that a recycled holder never keeps the previous
            // row's pictures when this record has none.
            holder.mRvPicture.adapter = null
            if(patientInfo.imgs.size>0){
                // The pictures are laid out in a vertical grid of three columns, so seven images
                // fill three rows.
                holder.mRvPicture.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            holder.mRvPicture.adapter = PictureAdapter(context, patientInfo.imgs, object : PictureAdapter.OnClickImageListener{
                override fun clickImage(index: Int) {
                    // The index reported by PictureAdapter is passed together with the whole imgs
                    // list, so the preview can open at the tapped picture and page through the
                    // rest.
                    listener.onPreview(index,patientInfo.imgs)
                }
            })

                // Holders are rebound many times. Without this check, every bind would add another
                // PictureItemDecoration, and the spacing would build up.
                if (holder.mRvPicture.itemDecorationCount == 0) {
                    holder.mRvPicture.addItemDecoration(PictureItemDecoration())
                }

            }

        }
        if(holder is PatientInfoLeftViewHolder){
            holder.mTvDateTimeLeft.text = SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong() * 1000)
            // Binds the same fields as the right-side card; only the timestamp and avatar views
            // differ.
            val patientInfo = item.patientInfo
            Glide.with(context).load(item.from_avatar).transform(CircleCrop())
                .into(holder.mImgLeftHeaderPicture)
            holder.mTvPatientName.text = "就诊人：${patientInfo.name}"
            holder.mTvGender.text = "性别：${if (patientInfo.sex == 1) "男" else "女"}"
            holder.mTvAge.text = "年龄：${patientInfo.age}"
            holder.mTvDescribe.text = "病情描述：${patientInfo.detail}"
            holder.mRvPicture.adapter = null
            if(patientInfo.imgs.size>0){
                holder.mRvPicture.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                holder.mRvPicture.adapter = PictureAdapter(context, patientInfo.imgs, object : PictureAdapter.OnClickImageListener{
                    override fun clickImage(index: Int) {
                        listener.onPreview(index,patientInfo.imgs)
                    }
                })
                if (holder.mRvPicture.itemDecorationCount == 0) {
                    holder.mRvPicture.addItemDecoration(PictureItemDecoration())
                }

            }

        }
        // Conclusion cards load the avatar with the same placeholder and error drawable as text
        // rows, then show two labelled lines of summary.
        if(holder is ConclusionLeftViewHolder){
            holder.mTvDateTimeLeft.text = SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong() * 1000)
            Glide.with(context)
                .load(item.from_avatar)
                .placeholder(R.drawable.placeholder_heard)
                .error(R.drawable.placeholder_heard)
                .transform(CircleCrop())
                .into(holder.mImgLeftHeaderPicture)
            val summaryInfo = item.summaryInfo
            // summaryInfo.disease and summaryInfo.detail go into one text view, split by a
            // newline, each after its own label.
            holder.mTvContent.text = "病例摘要：${summaryInfo.disease}\n处置建议：${summaryInfo.detail}"

        }
        if(holder is ConclusionRightViewHolder){
            holder.mTvDateTimeRight.text = SimpleDateFormat("MM-dd HH:mm").format(item.create_time.toLong() * 1000)
            Glide.with(context)
                .load(item.from_avatar)
                .placeholder(R.drawable.placeholder_heard)
                .error(R.drawable.placeholder_heard)
                .transform(CircleCrop())
                .into(holder.mImgRightHeaderPicture)
            val summaryInfo = item.summaryInfo
            holder.mTvContent.text = "病例摘要：${summaryInfo.disease}\n处置建议：${summaryInfo.detail}"
        }
    }

    /**
     * The row count is the size of listData at the moment of the call.
     */
    override fun getItemCount()=listData.size
    interface OnImagePreviewListener{
        /**
         * currIndex is the position within imageUrlList where the preview should open.
         */
        fun onPreview(currIndex:Int,imageUrlList:List<String>)
    }

    /**
     * findId resolves the views once when the holder is built, so binding only sets their content.
     */
    class LeftTextViewHolder(view:View):BaseViewHolder(view){
        val mTvLeftContent:AlignTextView=findId(R.id.mTvLeftContent)
        /**
         * The text and image layouts all use the id mTvDateTime for the timestamp, while the card
         * layouts use side-specific ids.
         */
        val mTvDateTimeLeft:TextView=findId(R.id.mTvDateTime)
        val mImgLeftHeaderPicture:ImageView=findId(R.id.mImgLeftHeaderPicture)

    }
    class RightTextViewHolder(view:View):BaseViewHolder(view){
        val mTvDateTimeRight:TextView=findId(R.id.mTvDateTime)
        val mTvRightContent:AlignTextView=findId(R.id.mTvRightContent)
        val mImgRightHeaderPicture:ImageView=findId(R.id.mImgRightHeaderPicture)
    }
    class RightImageViewHolder(view:View):BaseViewHolder(view){
        val mTvDateTimeRight:TextView=findId(R.id.mTvDateTime)
        val mImgRightHeaderPicture:ImageView=findId(R.id.mImgRightHeaderPicture)
        val mImgRightPicture:ImageView=findId(R.id.mImgRightPicture)
    }
    class LeftImageViewHolder(view:View):BaseViewHolder(view){
        val mTvDateTimeLeft:TextView=findId(R.id.mTvDateTime)
        val mImgLeftHeaderPicture:ImageView=findId(R.id.mImgLeftHeaderPicture)
        val mImgLeftPicture:ImageView=findId(R.id.mImgLeftPicture)
    }
    /**
     * Binds nothing; it holds the row inflated from the date layout.
     */
    class DateViewHolder(view: View):BaseViewHolder(view)
    /**
     * The fields match the patient-card layout for the right side; the grid's layout manager and
     * decoration are set during binding, not here.
     */
    class PatientInfoRightViewHolder(view: View):BaseViewHolder(view){

        val mImgRightHeaderPicture = findId<ImageView>(R.id.mImgRightHeaderPicture)
        val mTvPatientName = findId<TextView>(R.id.mTvPatientName)
        val mTvGender = findId<TextView>(R.id.mTvGender)
        val mTvAge = findId<TextView>(R.id.mTvAge)
        val mTvDateTimeRight = findId<TextView>(R.id.mTvDateTimeRight)
        val mTvDescribe = findId<TextView>(R.id.mTvDescribe)
        val mRvPicture = findId<RecyclerView>(R.id.mRvPicture)

    }

/**
 * Same fields as the right-side card, except the avatar and timestamp ids name the left side.
 */
class PatientInfoLeftViewHolder(view: View):BaseViewHolder(view){
        val mImgLeftHeaderPicture = findId<ImageView>(R.id.mImgLeftHeaderPicture)
        val mTvPatientName = findId<TextView>(R.id.mTvPatientName)
        val mTvGender = findId<TextView>(R.id.mTvGender)
        val mTvAge = findId<TextView>(R.id.mTvAge)
        val mTvDescribe = findId<TextView>(R.id.mTvDescribe)
        val mTvDateTimeLeft = findId<TextView>(R.id.mTvDateTimeLeft)
        val mRvPicture = findId<RecyclerView>(R.id.mRvPicture)

    }
    /**
     * mTvContent is an AlignTextView and holds both summary lines.
     */
    class ConclusionLeftViewHolder(view: View):BaseViewHolder(view){
        val mImgLeftHeaderPicture = findId<ImageView>(R.id.mImgLeftHeaderPicture)
        val mTvContent = findId<AlignTextView>(R.id.mTvContent)
        val mTvDateTimeLeft = findId<TextView>(R.id.mTvDateTimeLeft)

    }
    /**
     * Mirrors ConclusionLeftViewHolder using the right-side avatar and timestamp ids.
     */
    class ConclusionRightViewHolder(view: View):BaseViewHolder(view){
        val mImgRightHeaderPicture = findId<ImageView>(R.id.mImgRightHeaderPicture)
        val mTvContent = findId<AlignTextView>(R.id.mTvContent)
        val mTvDateTimeRight = findId<TextView>(R.id.mTvDateTimeRight)

    }
}
