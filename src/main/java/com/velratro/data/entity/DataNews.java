package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataNews implements Serializable {
	Long id;
	String title;
	String content;
}
