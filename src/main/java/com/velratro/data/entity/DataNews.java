/*
 * One data_news row; title and content are findPageBy's search columns.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataNews {
	Long id;
	String title;
	String content;
}
