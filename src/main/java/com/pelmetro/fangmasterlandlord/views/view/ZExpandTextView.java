/*
 * Shows text cut to a set number of lines, ending in "..." and a clickable " >>" tail that expands
 * it to the full text. setCloseText measures the text with StaticLayout at the width given to
 * initWidth and trims it until the text plus the tail fit. originText keeps the full string for
 * the expand click. The line limit defaults to 3 unless setMaxLines is called.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

public class ZExpandTextView extends AppCompatTextView {
    /**
     * 记录完整的原始文本
     */
    private String originText;
    /**
     * 初始化容器宽度值
     */
    private int initWidth = 0;
    /**
     * 定义最大的展示行数
     */
    private int mMaxLines;
    /**
     * Set only by the setMaxLines override. Like mMaxLines it has no field initializer, so a value
     * set while the superclass constructor runs is not reset afterwards.
     */
    private boolean mMaxLinesSet;
    /**
     * 自定义尾巴字符串
     */
    private SpannableString SPAN_CLOSE = null;
    private SpannableString SPAN_OPEN = null;
    /**
     * 添加尾巴数值
     */
    private String TEXT_OPEN = " >>";
    private String TEXT_CLOSE = "收起";

    public ZExpandTextView(Context context) {
        this(context, null);
    }

    public ZExpandTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Falls back to 3 lines unless setMaxLines has already run.
        if (!mMaxLinesSet) mMaxLines = 3;
        initClosed();
    }

    /**
     * 记录展示的行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
        this.mMaxLinesSet = true;
        super.setMaxLines(maxLines);
    }

    /**
     * 该方法设置文字的最大限制前，先去设置最大行数为无限阔大（显示全部内容）
     */
    public void setExpendTextClick() {
        // Only TextView's own limit is lifted; mMaxLines is kept, so a later setCloseText still
        // cuts to the stored count.
        super.setMaxLines(Integer.MAX_VALUE);
        setExpendText(originText);
    }

    /**
     * 记录已获取的父容器容量
     */
    public void initWidth(int widthSize) {
        // Must be set before setCloseText, because every measuring layout uses this width minus
        // the horizontal padding.
        this.initWidth = widthSize;
    }

    /**
     * 自定义点击事件，可以对TextView内部分文字点击进行单独设置
     */
    private void initClosed() {
        // The span covers the whole " >>" string, and its click lifts the line limit and shows
        // originText in full.
        SPAN_CLOSE = new SpannableString(TEXT_OPEN);
        ZButtonSpan span = new ZButtonSpan(getContext(), R.color.color_7a81ab, new OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 *  TextView内部此方法可设置最大限制行数
                 */
                ZExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpendText(originText);
            }
        });
        SPAN_CLOSE.setSpan(span, 0, TEXT_OPEN.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initOpen() {

        SPAN_OPEN = new SpannableString(TEXT_CLOSE);
        ZButtonSpan span = new ZButtonSpan(getContext(), R.color.color_7a81ab, new OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 *  TextView内部此方法可设置最大限制行数
                 */
                ZExpandTextView.super.setMaxLines(mMaxLines);
                setCloseText(originText);
            }
        });
        SPAN_OPEN.setSpan(span, 0, TEXT_CLOSE.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 该方法用于当添加的文字不需要限制行数时的赋值
     */
    public void setExpendText(String overText) {
        setText(overText);
        // LinkMovementMethod dispatches taps on the text to clickable spans in it.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 该方法用于当添加的文字需要限制行数时的赋值
     * int maxLine = 行数
     */
    public void setCloseText(String closeText) {
        String textContent;
        String tailContent;
        boolean needTail;
        // Rebuilds the tail if it is missing; the constructor normally creates it.
        if (SPAN_CLOSE == null) initClosed();
        tailContent = SPAN_CLOSE.toString();
        // A null argument throws a NullPointerException here, before originText is updated.
        textContent = closeText.toString();
        originText = textContent;
        int maxLine = mMaxLines;
        StringBuilder workingTextBuilder = new StringBuilder(textContent);
        String workingText = workingTextBuilder.toString();
        String rowText = workingTextBuilder.toString();

        // A limit of -1 skips measuring and shows the text uncut with no tail.
        if (maxLine != -1) {
            Layout layout = createWorkingLayout(workingText);
            if (layout.getLineCount() > maxLine) {
                /**
                 *  获取了字符串最源头的String
                 */
                rowText = originText.substring(0, layout.getLineEnd(maxLine - 1)).trim();
                //作为临时素材而存在
                workingText = originText.substring(0, layout.getLineEnd(maxLine - 1)).trim() + "..." + tailContent;
                //判断当前尾巴结尾是否超出范围
                Layout layout2 = createWorkingLayout(workingText);

                while (layout2.getLineCount() > maxLine) {
                    // Stops once rowText is empty, so a tail that cannot fit even alone cannot
                    // loop forever.
                    if ((rowText.length() - 1) == -1) {
                        break;
                    }
                    // Drops one character per pass and measures again until "..." plus the tail
                    // fit within maxLine lines.
                    rowText = rowText.substring(0, rowText.length() - 1);
                    workingText = rowText + "..." + tailContent;
                    layout2 = createWorkingLayout(workingText);
                }
                needTail = true;
                // The tail is left out of the string and appended as a span afterwards, so it
                // keeps its click handling.
                workingText = rowText + "...";
            } else {
                needTail = false;
            }
        } else {
            needTail = false;
        }
        setText(workingText);
        if (needTail) {
            append(SPAN_CLOSE);

            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * API 16及以上使用TextView自身的行间距设置
     */
    @SuppressLint("NewApi")
    private Layout createWorkingLayout(String workingText) {
        Layout workingLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Uses the view's own paint and line spacing so the measured line breaks match what
            // the view will draw; the spacing getters need API 16, so older devices use 1.0 and 0.
            workingLayout = new StaticLayout(workingText, getPaint(), initWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        } else {
            workingLayout = new StaticLayout(workingText, getPaint(), initWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
        return workingLayout;
    }
}
