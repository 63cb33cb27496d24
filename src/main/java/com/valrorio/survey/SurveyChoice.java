package com.valrorio.survey;

/**
 * One answer option of a survey question as the result screen collects them.
 */
public class SurveyChoice {
}
