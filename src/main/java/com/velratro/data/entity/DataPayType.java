/*
 * One data_pay_type row; getList returns every row by id.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataPayType {
	Long id;
	String code;
	String name;
}
