/*
 * The points and their display text are fixed when the object is built. Only the answer state and
 * the current flag change, and PointsAdapter sets both as the quiz moves.
 */
package com.valrorio.KBG;

/**
 * One step of the quiz's prize ladder: the points a question wins, their display text, the
 * answer state ("1" right, anything else wrong, null while unanswered) and whether it is the
 * current step.
 */
public class PointsModel {

    private final String points;
    private final String pointsView;
    /**
     * PointsAdapter tests this with "1".equals, so a null here needs no separate check.
     */
    private String isRight;
    private boolean current;

    public PointsModel(String points, String pointsView, String isRight, boolean current) {
        this.points = points;
        this.pointsView = pointsView;
        this.isRight = isRight;
        this.current = current;
    }

    public String getPoints() {
        return points;
    }

    public String isRight() {
        return isRight;
    }

    public void setRight(String isRight) {
        this.isRight = isRight;
    }

    public String getPointsView() {
        return pointsView;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
