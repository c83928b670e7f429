/*
 * One data_zidian_key row; values refer to it through keyId.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataZidianKey {
	Long id;
	String keyCode;
	String keyName;
}
