package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataProductValues implements Serializable {
	Long id;
	String inputname;
	String content;
}
