/*
 * One data_dkh_code row; getAll lists every row by id.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataDkhCode {
	Long id;
	String code;
	String name;
}
