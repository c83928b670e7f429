/*
 * One data_city row; international 1 marks the rows getInternationalCitys returns.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCity {
	Long id;
	String code;
	String name;
	String pinyin;
	Integer international;
}
