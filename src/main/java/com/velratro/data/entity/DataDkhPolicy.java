package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataDkhPolicy implements Serializable {
	Long id;
	Long companyId;
	String name;
}
