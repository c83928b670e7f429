/*
 * Starts the DataConfig context, saves one DataSupplier and one DataNews, and prints each as read
 * back. The services create their tables at startup, and try-with-resources closes the context.
 */
package com.velratro.data;

import com.velratro.data.api.DataNewsService;
import com.velratro.data.api.DataSupplierService;
import com.velratro.data.entity.DataNews;
import com.velratro.data.entity.DataSupplier;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Saves records through two services on the database of jdbc.url and prints them as read back. */
public class Example {
	public static void main(String[] args) {
		try (var context = new AnnotationConfigApplicationContext(DataConfig.class)) {
			var supplier = new DataSupplier();
			supplier.setCode("BST");
			// Inserted because its id is null; on later runs getByCode returns the oldest BST row.
			context.getBean(DataSupplierService.class).saveOrUpdate(supplier);
			System.out.println(context.getBean(DataSupplierService.class).getByCode("BST"));
			var news = new DataNews();
			news.setTitle("Winter timetable");
			context.getBean(DataNewsService.class).saveOrUpdate(news);
			// saveOrUpdate wrote the generated key into news, so getId is set here.
			System.out.println(context.getBean(DataNewsService.class).getById(news.getId()));
		}
	}
}
