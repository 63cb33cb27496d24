/*
 * Keeps a list of entities in drawing order and one selected entity. Taps and double taps hit-test
 * from the top of that list, while drags and pinches change only the selected entity's layer. Each
 * change calls invalidate, so dispatchDraw paints the entities with the selection outline. All
 * selection changes go through selectEntity, which keeps the entities' flags and the callback in
 * step.
 */
package com.valrorio.seasonalGreetingsNew.motionview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.seasonalGreetingsNew.motionview.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The card canvas: draws its entities over its background, lets a tap select one, a drag move it,
 * a pinch scale it and a double tap report it for editing.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    /**
     * Drawn first to last, so later entries sit on top; findEntityAt searches in reverse to match.
     */
    private final List<MotionEntity> entities = new ArrayList<>();
    /**
     * One outline paint shared by all entities; MotionEntity draws it in each entity's transformed
     * coordinates.
     */
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private MotionEntity selectedEntity;
    @Nullable
    private MotionViewCallback motionViewCallback;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(4);
        selectedPaint.setColor(Color.rgb(33, 150, 243));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // A tap on empty space finds null, which deselects and reports null to the
                // callback. GestureDetector also delivers this call for the first tap of a double
                // tap, so a double-tapped entity is selected before onDoubleTap runs.
                selectEntity(findEntityAt(e.getX(), e.getY()), true);
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                MotionEntity entity = findEntityAt(e.getX(), e.getY());
                if (entity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(entity);
                }
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (selectedEntity != null && getWidth() > 0 && getHeight() > 0) {
                    // distanceX and distanceY are the previous point minus the current one, so
                    // they are negated and then divided by the view size into canvas fractions.
                    // For example, a 108 px drag to the right on a 1080 px view adds 0.1 to x. The
                    // drag moves the selected entity wherever the finger started.
                    selectedEntity.getLayer().postTranslate(-distanceX / getWidth(), -distanceY / getHeight());
                    invalidate();
                }
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                if (selectedEntity != null) {
                    // Each factor is relative to the previous scale event, so repeated calls
                    // multiply up, within Layer's limits of 0.1 to 4.
                    selectedEntity.getLayer().postScale(detector.getScaleFactor());
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /** Adds the entity at the centre of the canvas and selects it. */
    public void addEntityAndPosition(@Nullable MotionEntity entity) {
        if (entity == null) {
            return;
        }
        entity.moveToCanvasCenter();
        entities.add(entity);
        selectEntity(entity, true);
    }

    public void selectEntity(@Nullable MotionEntity entity, boolean updateCallback) {
        // The old entity's flag is cleared before the new one is set, so picking the already
        // selected entity leaves it selected. Passing updateCallback as false changes the
        // selection without telling the callback.
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        if (entity != null) {
            entity.setIsSelected(true);
        }
        selectedEntity = entity;
        invalidate();
        if (updateCallback && motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }

    public void unselectEntity() {
        // With nothing selected, there is no redraw and no null report.
        if (selectedEntity != null) {
            selectEntity(null, true);
        }
    }

    public void deletedSelectedEntity() {
        // Only an entity that is still in the list is removed, after which the selection is
        // cleared and null is reported.
        if (selectedEntity != null && entities.remove(selectedEntity)) {
            selectEntity(null, true);
        }
    }

    @Nullable
    private MotionEntity findEntityAt(float x, float y) {
        PointF point = new PointF(x, y);
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).pointInLayerRect(point)) {
                return entities.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true keeps the rest of the gesture coming to
        // this view.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children and background are drawn first, so the entities are painted over them.
        super.dispatchDraw(canvas);
        for (MotionEntity entity : entities) {
            entity.draw(canvas, selectedPaint);
        }
    }
}
