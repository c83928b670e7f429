package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataBaoxianCompany implements Serializable {
	Long id;
	Long baoxianId;
	Long companyId;
	Double coprice;
}
