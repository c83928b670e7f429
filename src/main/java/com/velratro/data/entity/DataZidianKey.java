package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataZidianKey implements Serializable {
	Long id;
	String keyCode;
	String keyName;
}
