package example.com.myselectimage;

/**
 * How many pictures the picker takes: one (SINGLE) or several (MULTI).
 */
public enum SelectModel {
    SINGLE, MULTI
}
