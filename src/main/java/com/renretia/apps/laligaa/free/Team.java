/*
 * Resolves a team identifier to a display name through a fixed table of numeric ids, replacing the
 * inherited getTeamLongName. Input that Globals.isInteger rejects is returned unchanged. A numeric
 * id missing from the table is passed to getTeamLongNameFromOnlineCache, and that call's result is
 * returned.
 */
package com.renretia.apps.laligaa.free;

import android.content.Context;

import com.renretia.apps.footballgeneral.Globals;

public class Team extends com.renretia.apps.footballgeneral.Team
{
    /**
     * For "8633" that passes the integer check, the switch picks "Real Madrid"; for "abc" the
     * switch is skipped and "abc" is returned as given.
     */
    @Override
    public String getTeamLongName(Context context, String teamName)
    {
    	if (Globals.isInteger(teamName))
    	{
	    	// Integer.valueOf returns a boxed Integer that is unboxed here, so the switch compares
	    	// plain int values.
	    	int iTeamName = Integer.valueOf(teamName);
	    	
	        // Every case only reassigns teamName and breaks, so a table hit returns its fixed name
	        // without consulting the online cache.
	        switch (iTeamName)
	        {
	            // Cases are kept in ascending id order, so a new id goes at its numeric place;
	            // order does not affect matching, and a repeated case value would not compile.
	            case 1753: teamName = "Leonesa"; break;
	            case 4031: teamName = "Zamora"; break;
	            case 4032: teamName = "Mirandes"; break;
	            case 4033: teamName = "Sabadell"; break;
	            case 4697: teamName = "Alcoyano"; break;
	            case 4701: teamName = "Portugalete"; break;
	            case 6311: teamName = "Marino Luanco"; break;
	            case 7732: teamName = "Girona"; break;
	            case 7734: teamName = "Barakaldo"; break;
	            case 7799: teamName = "Jaen"; break;
	            case 7809: teamName = "Cacereno"; break;
	            case 7811: teamName = "Algeciras"; break;
	            case 7825: teamName = "Hospitalet"; break;
	            case 7851: teamName = "Novelda"; break;
	            case 7854: teamName = "Leganes"; break;
	            case 7859: teamName = "Ourense"; break;
	            case 7860: teamName = "Compostela"; break;
	            case 7861: teamName = "Toledo"; break;
	            case 7862: teamName = "Pontevedra"; break;
	            case 7869: teamName = "Cordoba"; break;
	            case 7876: teamName = "Burgos CF"; break;
	            case 7878: teamName = "Granada"; break;
	            case 7883: teamName = "Extremadura"; break;
	            case 7884: teamName = "Lleida"; break;
	            case 8005: teamName = "Ponferradina"; break;
	            case 8206: teamName = "Lugo"; break;
	            case 8208: teamName = "Puertollano"; break;
	            case 8210: teamName = "Pena Dep. Santa Eulalia"; break;
	            case 8211: teamName = "Pena Sport"; break;
	            case 8215: teamName = "Ecija"; break;
	            case 8216: teamName = "Villanovense"; break;
	            case 8228: teamName = "Sestao"; break;
	            case 8229: teamName = "Sant Andreu"; break;
	            case 8288: teamName = "Eldense"; break;
	            case 8302: teamName = "Sevilla"; break;
	            case 8305: teamName = "Getafe"; break;
	            case 8306: teamName = "Las Palmas"; break;
	            case 8315: teamName = "Athletic Bilbao"; break;
	            case 8317: teamName = "Merida"; break;
	            case 8356: teamName = "RS Gimnastica"; break;
	            case 8370: teamName = "Rayo Vallecano"; break;
	            case 8371: teamName = "Osasuna"; break;
	            case 8372: teamName = "Eibar"; break;
	            case 8380: teamName = "Real Union"; break;
	            case 8385: teamName = "Cadiz"; break;
	            case 8388: teamName = "Numancia"; break;
	            case 8392: teamName = "Murcia"; break;
	            case 8393: teamName = "Albacete"; break;
	            case 8394: teamName = "Zaragoza"; break;
	            case 8400: teamName = "Gimnastic"; break;
	            case 8474: teamName = "Racing de Ferrol"; break;
	            case 8479: teamName = "Huelva"; break;
	            case 8554: teamName = "Cartagena"; break;
	            case 8555: teamName = "Fuenlabrada"; break;
	            case 8558: teamName = "Espanyol"; break;
	            case 8560: teamName = "Real Sociedad"; break;
	            case 8581: teamName = "Levante"; break;
	            case 8603: teamName = "Betis"; break;
	            case 8633: teamName = "Real Madrid"; break;
	            case 8634: teamName = "Barcelona"; break;
	            case 8661: teamName = "Mallorca"; break;
	            case 8670: teamName = "Oviedo"; break;
	            case 8696: teamName = "Racing Santander"; break;
	            case 9783: teamName = "Deportivo La Coruna"; break;
	            case 9864: teamName = "Malaga"; break;
	            case 9865: teamName = "Almeria"; break;
	            case 9866: teamName = "Alaves"; break;
	            case 9867: teamName = "Tenerife"; break;
	            case 9868: teamName = "Xerez"; break;
	            case 9869: teamName = "Sporting Gij\u00f3n"; break;
	            case 9906: teamName = "Atletico Madrid"; break;
	            case 9910: teamName = "Celta Vigo"; break;
	            case 10205: teamName = "Villarreal"; break;
	            case 10267: teamName = "Valencia"; break;
	            case 10268: teamName = "Elche"; break;
	            case 10278: teamName = "Hercules"; break;
	            case 10279: teamName = "Castellon"; break;
	            case 10281: teamName = "Valladolid"; break;
	            // The ids from here on are six-digit values and follow the same rule: one fixed
	            // name per id.
	            case 96917: teamName = "Caudal Deportivo"; break;
	            case 96919: teamName = "Noja"; break;
	            case 96922: teamName = "Club Haro Deportivo"; break;
	            case 96925: teamName = "Huesca"; break;
	            case 96927: teamName = "Reus"; break;
	            case 141781: teamName = "At. Granadilla"; break;
	            case 141784: teamName = "At. Baleares"; break;
	            case 141785: teamName = "Izarra"; break;
	            case 141787: teamName = "Ejea"; break;
	            case 141789: teamName = "Melilla"; break;
	            case 161741: teamName = "Guijuelo"; break;
	            case 161750: teamName = "Alcorcon"; break;
	            case 161771: teamName = "Villarreal B"; break;
	            case 161774: teamName = "Barcelona B"; break;
	            case 161781: teamName = "Marbella FC"; break;
	            case 161782: teamName = "Guadalajara"; break;
	            case 161784: teamName = "Lucena"; break;
	            case 161785: teamName = "Linense"; break;
	            case 161850: teamName = "Athletic Bilbao B"; break;
	            case 177230: teamName = "CD San Roque de Lepe"; break;
	            case 181803: teamName = "Futbol Club Jumilla"; break;
	            case 189569: teamName = "UD Somozas"; break;
	            case 189588: teamName = "CD Lealtad"; break;
	            case 189592: teamName = "CD Tuilla"; break;
	            case 189594: teamName = "Real Aviles CF"; break;
	            case 189598: teamName = "Condal CF"; break;
	            case 189609: teamName = "CD Laredo"; break;
	            case 189610: teamName = "CD Tropezon"; break;
	            case 189624: teamName = "SD Amorebieta"; break;
	            case 189633: teamName = "SD Leioa"; break;
	            case 189638: teamName = "AE Prat"; break;
	            case 189640: teamName = "UD Cornella"; break;
	            case 189641: teamName = "Llagostera"; break;
	            case 189647: teamName = "Asco CF"; break;
	            case 189656: teamName = "CD Olimpic Xativa"; break;
	            case 189674: teamName = "Rayo Majadahonda"; break;
	            case 189675: teamName = "Trival Valderas"; break;
	            case 189685: teamName = "Arandina CF"; break;
	            case 189696: teamName = "Atletico Astorga"; break;
	            case 189704: teamName = "EL Palo"; break;
	            case 189721: teamName = "CD Laudio"; break;
	            case 189730: teamName = "Atletico Sanluqueno CF"; break;
	            case 189741: teamName = "Constancia"; break;
	            case 189764: teamName = "Mensajero"; break;
	            case 189783: teamName = "UCAM Murcia"; break;
	            case 189799: teamName = "Arroyo"; break;
	            case 190055: teamName = "Tudelano"; break;
	            case 190058: teamName = "San Juan"; break;
	            case 190091: teamName = "CD Teruel"; break;
	            case 190099: teamName = "Sarinena"; break;
	            case 190123: teamName = "Socuellamos"; break;
	            case 209199: teamName = "Ebro"; break;
	            case 210155: teamName = "CD Puerta Bonita"; break;
	            case 210847: teamName = "SD Logrones"; break;
	            case 210848: teamName = "CD Varea"; break;
	            case 210853: teamName = "La Hoya Deportiva"; break;
	            case 213238: teamName = "San Fernando CD"; break;
	            case 276509: teamName = "Huracan CF"; break;
	            case 277406: teamName = "UE Olot"; break;
	            case 280654: teamName = "Lleida Esportiu"; break;
	            case 351559: teamName = "SD Formentera"; break;
	            case 357239: teamName = "CF Talavera de la Reina"; break;
	            case 357261: teamName = "Linares Deportivo"; break;
	            // From here on each id maps to two club names joined by a slash, returned as one
	            // string just like a single name.
	            case 412029: teamName = "Celta Vigo/Real Madrid"; break;
	            case 412030: teamName = "Osasuna/Valencia"; break;
	            case 412031: teamName = "Las Palmas/Betis"; break;
	            case 412032: teamName = "Atletico Madrid/Getafe"; break;
	            case 412033: teamName = "Levante/Zaragoza"; break;
	            case 412034: teamName = "Mallorca/Sevilla"; break;
	            case 412035: teamName = "Cordoba/Barcelona"; break;
	            case 412053: teamName = "Athletic Bilbao/Eibar"; break;
	            case 415300: teamName = "Malaga/Eibar"; break;
	            case 421347: teamName = "Zaragoza/Sevilla"; break;
	            case 421348: teamName = "Real Madrid/Valencia"; break;
	            case 421349: teamName = "Atletico Madrid/Betis"; break;
	            case 421350: teamName = "Barcelona/Malaga"; break;
	            case 424960: teamName = "Real Madrid/Barcelona"; break;
	            case 424961: teamName = "Atletico Madrid/Sevilla"; break;
	            case 505330: teamName = "Recreativo Huelva/Levante"; break;
	            case 505331: teamName = "Algeciras/Real Sociedad"; break;
	            case 505332: teamName = "Cartagena/Barcelona"; break;
	            case 505333: teamName = "Racing Santander/Sevilla"; break;
	            case 505334: teamName = "Gimnastic/Valencia"; break;
	            case 505335: teamName = "Lleida/Real Betis"; break;
	            case 505336: teamName = "CD Olimpic Xativa/Real Madrid"; break;
	            case 505337: teamName = "Sant Andreu/Atletico Madrid"; break;
	            case 505338: teamName = "Real Jaen/Espanyol"; break;
	            case 505339: teamName = "Alcorcon/Granada"; break;
	            case 505340: teamName = "Celta Vigo/Athletic Bilbao"; break;
	            case 505341: teamName = "Malaga/Osasuna"; break;
	            case 505342: teamName = "Las Palmas/Almeria"; break;
	            case 505343: teamName = "Valladolid/Rayo Vallecano"; break;
	            case 505344: teamName = "Villarreal/Elche"; break;
	            case 505345: teamName = "Girona/Getafe"; break;
	            case 512282: teamName = "Lleida Esportiu/Real Betis"; break;
	            case 514640: teamName = "Alcorcon/Espanyol"; break;
	            case 514641: teamName = "Real Sociedad/Villarreal"; break;
	            case 514642: teamName = "Barcelona/Getafe"; break;
	            case 514643: teamName = "Rayo Vallecano/Levante"; break;
	            case 514644: teamName = "Real Betis/Athletic Bilbao"; break;
	            case 514645: teamName = "Racing Santander/Almeria"; break;
	            case 514646: teamName = "Valencia/Atletico Madrid"; break;
	            case 514647: teamName = "Real Madrid/Osasuna"; break;
	            case 518961: teamName = "Levante/Barcelona"; break;
	            case 518962: teamName = "Real Sociedad/Racing Santander"; break;
	            case 518963: teamName = "Espanyol/Real Madrid"; break;
	            case 518964: teamName = "Atletico Madrid/Athletic Bilbao"; break;
	                
	            // Only ids with no case above reach this branch, so adding a case stops that id
	            // from using the online cache.
	            default:
	            	// Unknown ids are resolved through the online cache
	            	teamName = getTeamLongNameFromOnlineCache(context, teamName);
	            	break;
	        }
    	}
        
        // teamName holds the table name, the cache result, or the unchanged input when the integer
        // check failed.
        return teamName;
    }
}
