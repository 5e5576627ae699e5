/*
 * Walks R's nested classes by reflection and checks that every ID carries package byte 0x7f, each
 * class holds one type, and no ID repeats.
 */
package com.prinodor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The top two bytes are package and type; for example, 0x7f020001 gives 0x7f02.
                kindTypes.add(id >>> 16);
                assertTrue(field.getName() + " repeats", ids.add(id));
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // kindTypes holds exactly one value here, so addAll is false only when another class
            // already used that type.
            assertTrue(kind.getSimpleName() + " shares a type", types.addAll(kindTypes));
        }
        assertEquals(6, types.size());
    }
}
