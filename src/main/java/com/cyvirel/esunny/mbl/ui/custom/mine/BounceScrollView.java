/*
 * Lets the first child of a scroll view be dragged past the top or bottom scroll edge, then
 * springs it back into place. While the view sits at either edge, each touch move shifts the
 * child's layout by two thirds of the finger travel. The first rect is saved in originalRect, and
 * resetPosition animates back to it on release. When a callback is registered, resetPosition also
 * runs during a downward pull once the child's top passes half the view height. The lastY and
 * firstMove fields carry state from one touch event to the next.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView{
    private View child;
    /**
     * An empty rect means the child is not displaced; it is filled on the first edge drag and
     * cleared by resetPosition.
     */
    private Rect originalRect = new Rect();
    private boolean callbackFired;
    private int lastY;
    private BounceCallback callBack;
    /**
     * True makes the next move report a zero offset, because ACTION_DOWN never records lastY, so
     * lastY still holds the previous gesture's last position.
     */
    private boolean firstMove = true;

    public BounceScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is tracked; with no child, onTouchEvent does nothing but normal
        // scrolling.
        if (getChildCount() > 0){
            child = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (child != null){
            int action = event.getAction();
            int offset = 0;
            int moveY = (int)event.getY();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    offset = moveY - lastY;
                    if (firstMove) {
                        firstMove = false;
                        offset = 0;
                    }
                    lastY = moveY;
                    // Maximum scroll offset: a 1500 px child in a 1000 px view gives 500, so
                    // scrollY 500 is the bottom edge. If the child is shorter than the view, diff
                    // is negative and only scrollY 0 matches.
                    int diff = child.getMeasuredHeight() - getHeight();
                    int scrollY = getScrollY();
                    // Only drag the content while scrolled to the top or bottom edge
                    if (scrollY == 0 || scrollY == diff){
                        // The rect is captured once per displacement, so later moves keep shifting
                        // from the current layout while reset returns to the pre-drag one.
                        if (originalRect.isEmpty()){
                            originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                        }
                        // Integer math multiplies before dividing: an offset of 30 shifts by 20
                        // px, while an offset of 1 or -1 truncates to 0, so one-pixel moves leave
                        // the child still.
                        child.layout(child.getLeft(), child.getTop() + offset * 2/3, child.getRight(), child.getBottom() + offset * 2/3);
                        // The callback object is only tested for null; reaching this point just
                        // snaps the child back early.
                        if (offset > 0 && child.getTop() > getHeight() / 2) {
                            if (callBack != null && !callbackFired){
                                callbackFired = true;
                                resetPosition();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!originalRect.isEmpty()){
                        resetPosition();
                    }
                    // The next gesture starts fresh even when this one shifted nothing.
                    firstMove = true;
                    break;
                default:
                    break;
            }
        }
        // Every event still reaches ScrollView, so ordinary scrolling runs alongside the manual
        // shift.
        return super.onTouchEvent(event);
    }

    private void resetPosition(){
        Animation animation = new TranslateAnimation(0F, 0F, child.getTop(), originalRect.top);
        animation.setDuration(200L);
        animation.setFillAfter(true);
        child.startAnimation(animation);
        // The real layout is restored at once; the 200 ms animation only changes how the move back
        // is drawn.
        child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        // Clearing lets the next edge drag capture a fresh rect, and lets ACTION_UP skip resetting
        // when nothing moved.
        originalRect.setEmpty();
        firstMove = true;
        callbackFired = false;
    }

    public void setCallBack(BounceCallback callBack) {
        this.callBack = callBack;
    }

}
