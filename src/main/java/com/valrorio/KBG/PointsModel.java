package com.valrorio.KBG;

/**
 * One step of the quiz's prize ladder: the points a question wins, their display text, the
 * answer state ("1" right, anything else wrong, null while unanswered) and whether it is the
 * current step.
 */
public class PointsModel {

    private final String winPoint;
    private final String winPointView;
    private String isRight;
    private boolean current;

    public PointsModel(String winPoint, String winPointView, String isRight, boolean current) {
        this.winPoint = winPoint;
        this.winPointView = winPointView;
        this.isRight = isRight;
        this.current = current;
    }

    public String isRight() {
        return isRight;
    }
}
