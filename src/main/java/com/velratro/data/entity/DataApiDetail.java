package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataApiDetail implements Serializable {
	Long id;
	String name;
	String url;
}
