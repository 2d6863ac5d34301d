package com.pelmetro.fangmasterlandlord.bean;

/**
 *  错误检查
 */
public class ErrCheckResponseBean {
}
