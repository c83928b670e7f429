/*
 * One data_baoxian row, grouped by productCode and joined to company links.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataBaoxian {
	Long id;
	String code;
	String name;
	String productCode;
	Double price;
}
