package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataCity implements Serializable {
	Long id;
	String code;
	String name;
	String pinyin;
	Integer international;
}
