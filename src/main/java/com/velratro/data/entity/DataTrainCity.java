package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataTrainCity implements Serializable {
	Long id;
	String czname;
	String code;
	String pinyin;
}
