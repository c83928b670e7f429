/*
 * One data_train_city row, cached and looked up by czname.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataTrainCity {
	Long id;
	String czname;
	String code;
	String pinyin;
}
