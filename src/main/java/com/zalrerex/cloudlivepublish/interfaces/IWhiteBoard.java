/*
 * Declares the presenter contract for a drawing whiteboard shown in a CloudWhiteBoardView. Callers
 * hand it the view, then move between pages by int index, add, clear or remove pages, undo and
 * redo strokes, and set the pen's color, type, stroke size and text size. nextPage, prePage and
 * gotoPage return a boolean. addPageDatas has three overloads: a DocDetailBean with clear and go
 * flags, a PageBean list with a clear flag, and PageBean data for an existing index. Page, redo,
 * undo and layout changes reach the caller through listeners from the whiteboard library. Sync of
 * operation data is started and stopped by explicit calls.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnPageLayoutListener;
import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.view.CloudWhiteBoardView;

import java.util.List;

/**
 * Only WhiteBoardPresenter is declared, so callers name it as IWhiteBoard.WhiteBoardPresenter.
 */
public interface IWhiteBoard {

    /**
     * 白板操作
     */
    interface WhiteBoardPresenter {
        /**
         * 设置WhiteboardView
         *
         * @param whiteboardView
         */
        void setWhiteboardView(CloudWhiteBoardView whiteboardView);

        /**
         * 设置白板是否可以绘画
         *
         * @param isDraw
         */
        void setIsDraw(boolean isDraw);

        /**
         * 设置监听
         *
         * @param listener
         */
        void setOnPageChangeListener(OnPageChangeListener listener);

        /**
         * Takes the whiteboard library's redo listener, alongside the undo listener set by the
         * next method.
         */
        void setOnRedoableEditListener(OnRedoableEditListener listener);

        /**
         * Takes the library's OnUndoableEditListener, whose parameter is named regretListener
         * here.
         */
        void setOnUndoableEditListener(OnUndoableEditListener regretListener);

        /**
         * Takes the library's page layout listener, which is separate from the page-change
         * listener set above.
         */
        void setOnPageLayoutListener(OnPageLayoutListener listener);

        /**
         * 下一页
         *
         * @return
         */
        boolean nextPage();

        /**
         * 上一页
         *
         * @return
         */
        boolean prePage();

        /**
         * 跳页
         *
         * @param index 页面索引
         * @return
         */
        boolean gotoPage(int index);

        /**
         * 获取当前页
         *
         * @return
         */
        int getCurrentPage();

        /**
         * 清理当前页
         */
        void clearPage();

        /**
         * Deprecated; clearPage holds the documentation for clearing the current page, so new
         * callers use that method.
         */
        @Deprecated
        void cleanPage();

        /**
         * 清理所有页
         */
        void clearAll();

        /**
         * 重做
         */
        void redoDrawable();

        /**
         * 撤消
         */
        void undoDrawable();

        /**
         * 获取总页数
         *
         * @return
         */
        int getTotalPage();

        /**
         * 获得页面信息
         *
         * @return
         */
        List<PageBean> getPageInfoList();

        /**
         * 添加新页到索引
         *
         * @param index
         */
        void addWhiteBoard(int index);

        /**
         * 添加页并停留在该页
         *
         * @param index
         * @param isGo
         */
        void addWhiteBoard(int index, boolean isGo);


        /**
         * 添加文档到白板
         *
         * @param docDetailBean
         */
        void addPageDatas(DocDetailBean docDetailBean, boolean isClear, boolean isGo);

        /**
         * 添加文档到白板
         *
         * @param list
         */
        void addPageDatas(List<PageBean> list, boolean isClear);

        /**
         * 已有页拿到图片URL并添加回调方法
         *
         * @param index
         * @param pageBeanList
         */
        void addPageDatas(int index, List<PageBean> pageBeanList);

        /**
         * 设置滚动偏移量
         *
         * @param scrollOffset
         */
        void setScrollOffset(int scrollOffset);

        /**
         * 向下滚动
         */
        void scrollDown();

        /**
         * 向上滚动
         */
        void scrollUp();

        /**
         * 设置是否可滚动
         *
         * @param isScrollable
         */
        void setScrollable(boolean isScrollable);

        /**
         * 设置画笔颜色
         *
         * @param paintColor
         */
        void setPaintColor(int paintColor);

        /**
         * 获取画笔颜色
         *
         * @return
         */
        int getPaintColor();

        /**
         * 设置画笔模式
         *
         * @param drawType
         */
        void setDrawType(int drawType);

        /**
         * 获取画笔模式
         *
         * @return
         */
        int getDrawType();

        /**
         * 设置画笔大小
         *
         * @param strokeSize
         */
        void setStrokeSize(int strokeSize);

        /**
         * 获取画笔大小
         *
         * @return
         */
        int getStrokeSize();

        /**
         * 设置文本尺寸
         *
         * @param sp
         */
        void setTextSize(int sp);

        /**
         * 获取文本尺寸
         *
         * @return
         */
        int getTextSize();

        /**
         * 释放白板
         */
        void destroy();

        /**
         * 回到初始状态，释放所有的图片绘制计算的资源
         */
        void reset();

        /**
         * 开启倒叙唯一标识的操作回调
         */
        void startCallOperateListener(boolean isDraw);

        /**
         * 开始白板操作数据同步
         */
        void startSendOperateCommand();

        /**
         * 停止白板操作数据同步
         */
        void stopSendOperateCommand();

        /**
         * 删除页
         *
         * @param index
         */
        void removePage(int index);
    }
}
