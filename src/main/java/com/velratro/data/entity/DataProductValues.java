/*
 * One data_product_values row, looked up by inputname.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataProductValues {
	Long id;
	String inputname;
	String content;
}
