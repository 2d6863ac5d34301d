package com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse;

/**
 * Second row of an expandable list, under a Level0Item; it may hold rows of its own.
 */
public class Level1Item<T> extends Level0Item<T> {

    public Level1Item(T t, String title, String subTitle) {
        super(t, title, subTitle);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
