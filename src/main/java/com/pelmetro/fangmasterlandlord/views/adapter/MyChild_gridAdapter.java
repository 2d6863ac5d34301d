package com.pelmetro.fangmasterlandlord.views.adapter;

/**
 * 子账号页只声明了这个适配器的字段，未创建也未调用它
 */
public class MyChild_gridAdapter {
}
