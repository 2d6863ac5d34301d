package com.pelmetro.library.bean;

/**
 * 处理费用
 */
public class DeelWithBean {
}
