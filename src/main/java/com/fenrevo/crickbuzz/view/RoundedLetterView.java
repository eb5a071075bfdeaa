/*
 * Draws a filled circle centred in the view's padded area, with a short bold text centred in it
 * both ways. Two Paint objects hold all drawing state. The constructors seed them from defaults or
 * layout attributes, and the setters change them and call invalidate. onMeasure sizes a
 * wrap_content view from the text's width and size, and onDraw uses the final size and the font
 * metrics.
 */
package com.fenrevo.crickbuzz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ubpower.crickub.R;

/**
 * A circle filled with a colour and a short text (a run count, a ball, a badge) centred in it.
 * Text, text colour, text size and fill colour come from code or from the layout's
 * rlv_* attributes.
 */
public class RoundedLetterView extends View {

    /**
     * Used when neither code nor the layout gives a colour or size.
     */
    private static final int DEFAULT_TITLE_COLOR = Color.WHITE;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
    /**
     * In sp, converted to pixels by defaultTitleSize so it follows the user's font scale.
     */
    private static final float DEFAULT_TITLE_SIZE_SP = 16f;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null: the constructors pass a non-null text and setTitleText maps null to "".
     * onMeasure and onDraw call length() on it without a check.
     */
    private String titleText = "";

    public RoundedLetterView(Context context) {
        super(context);
        init(DEFAULT_BACKGROUND_COLOR, DEFAULT_TITLE_COLOR, defaultTitleSize(context), "");
    }

    public RoundedLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int backgroundColor = DEFAULT_BACKGROUND_COLOR;
        int titleColor = DEFAULT_TITLE_COLOR;
        float titleSize = defaultTitleSize(context);
        String text = "";
        // Any attribute missing from the layout keeps the default passed as the fallback to its
        // getter.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLetterView);
        try {
            backgroundColor = a.getColor(R.styleable.RoundedLetterView_rlv_backgroundColor, backgroundColor);
            titleColor = a.getColor(R.styleable.RoundedLetterView_rlv_titleColor, titleColor);
            // getDimension converts whatever unit the layout used (sp, dp, px) into pixels.
            titleSize = a.getDimension(R.styleable.RoundedLetterView_rlv_titleSize, titleSize);
            String t = a.getString(R.styleable.RoundedLetterView_rlv_titleText);
            if (t != null) {
                text = t;
            }
        } finally {
            // In finally, so the TypedArray is returned to the pool even if a getter throws.
            a.recycle();
        }
        init(backgroundColor, titleColor, titleSize, text);
    }

    private static float defaultTitleSize(Context context) {
        // For example, with 16sp at a scaled density of 2.0, this gives 32 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    private void init(int backgroundColor, int titleColor, float titleSize, String text) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(backgroundColor);
        textPaint.setColor(titleColor);
        textPaint.setTextSize(titleSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        titleText = text;
    }

    public void setTitleText(String text) {
        titleText = text == null ? "" : text;
        invalidate();
    }

    public String getTitleText() {
        return titleText;
    }

    /** Text size in pixels. */
    public void setTitleSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTitleColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Fills the circle with this colour; the view's own (square) background is left alone. */
    @Override
    public void setBackgroundColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public int getCircleColor() {
        return circlePaint.getColor();
    }

    /** Exact sizes (the usual case) are kept; wrap_content gets a circle a little wider than the text. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An empty title is measured as "0", so an empty view still gets a circle big enough for
        // one digit.
        float textWidth = textPaint.measureText(titleText.length() > 0 ? titleText : "0");
        // The circle side is 1.6 times the larger of text width and text size. For example, a
        // width of 20px and a size of 32px give ceil(32 × 1.6) = 52.
        int desired = (int) Math.ceil(Math.max(textWidth, textPaint.getTextSize()) * 1.6f);
        // resolveSize keeps an exact spec's size, caps the desired size at an AT_MOST limit, and
        // uses the desired size when unspecified.
        int w = resolveSize(desired + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(desired + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        // Padding larger than the view leaves no room, and drawing then would give a negative
        // radius.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        // The radius is half the shorter side, so a 100×60 content area gets a circle of radius 30
        // centred horizontally.
        canvas.drawCircle(cx, cy, Math.min(width, height) / 2f, circlePaint);
        if (titleText.length() > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative and descent positive, so half their sum is the offset from the
            // baseline to the text's middle. For ascent -30 and descent 8, the baseline is cy +
            // 11.
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(titleText, cx, baseline, textPaint);
        }
    }
}
