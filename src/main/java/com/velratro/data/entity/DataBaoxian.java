package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataBaoxian implements Serializable {
	Long id;
	String code;
	String name;
	String productCode;
	Double price;
}
