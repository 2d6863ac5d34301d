/*
 * Lets an entity report its own integer type code via getItemType.
 */
package com.pelmetro.library.views.rv.entity;

/**
 *  multi item
 */

public interface MultiItemEntity {

    int getItemType();
}
