package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataDkhCompany implements Serializable {
	Long id;
	Long dkhId;
	Long companyId;
}
