/*
 * One data_product_conf row; getProductConfs returns all of them.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataProductConf {
	Long id;
	String code;
	String name;
}
